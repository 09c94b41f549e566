/*
 * Fills VerifyPhoneActivity.phoneNumber from the launching Intent's "phoneNumber" string extra
 * when ARouter injects the activity; if the extra is absent the field becomes null, and a target
 * of any other type fails the cast.
 */
package com.pelbenor.syzs.auth.page.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyPhoneActivity substitute = (VerifyPhoneActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber");
  }
}
