/*
 * Drives the label of a get-verification-code button. startCountdown disables the TextView and
 * shows the remaining seconds once a second on the main thread. At zero it restores the get-code
 * text and enables the view again. The subscription is kept in disposable.
 */
package com.pelbenor.project_base.utils;

import android.widget.TextView;

import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 获取验证码倒计时帮助类
 *
 */
public class VerificationCountdown {

    private final int  countdownSeconds;
    // 记录订阅
    private  Disposable  disposable;

    /**
     * 默认下需参数的构造方法,倒计时60秒
     */
    public VerificationCountdown() {
        this.countdownSeconds = 60;
    }

    /**
     * 开始倒计时
     * @param mTvGetVerificationCode tv
     */
    public void startCountdown(TextView mTvGetVerificationCode) {

        // interval emits tick 0 at once and then one tick per second; map turns tick n into 60 -
        // n, and take(61) stops after the value 0, so the label runs 60, 59, … 1 and resets about
        // 60 seconds after the call.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> countdownSeconds - aLong.intValue())
                .take(countdownSeconds + 1)
                .subscribe(seconds -> {
                    // Zero is the last value emitted, so this branch runs exactly once and ends
                    // the countdown.
                    if (seconds == 0) {
                        mTvGetVerificationCode.setText(ResUtils.getString(R.string.base_verification_code_get));
                        mTvGetVerificationCode.setEnabled(true);
                        mTvGetVerificationCode.setAlpha(1);
                    } else {
                        //设置倒计时期间的状态
                        mTvGetVerificationCode.setText(String.format(ResUtils.getString(R.string.base_verification_code_get_sub), seconds));
                        // Every non-zero tick keeps the view disabled, so it cannot be tapped
                        // again until the count reaches zero.
                        mTvGetVerificationCode.setEnabled(false);
                        mTvGetVerificationCode.setTextColor(ResUtils.getColor(R.color.project_base_color_theme));
                    }
                });
    }
}
