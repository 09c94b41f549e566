/*
 * Replaces ARouter's static init under Robolectric so that every call runs the real init again,
 * with the Application it is given.
 */
package com.pelbenor.syzs.company.host;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of ARouter's start: a device starts one Application per process, but Robolectric starts a new one
 * for each test in the same process, so ARouter is started anew on each, with that Application.
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        // Cleared first, because ARouter skips its init while this flag is still true from an
        // earlier test.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        // directlyOn runs ARouter's own init rather than this shadow, which would otherwise call
        // itself.
        Shadow.directlyOn(ARouter.class, "init", ReflectionHelpers.ClassParameter.from(Application.class, application));
    }
}
