/*
 * ARouter injector for ModifyPsdActivity: inject copies the "phoneNumber" string extra of the
 * activity's intent into its phoneNumber field, or null when the extra is absent.
 */
package com.pelbenor.syzs.auth.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPsdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPsdActivity substitute = (ModifyPsdActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber");
  }
}
