/*
 * Adapts a TimerCallback to java.util.Timer: each run of the task calls onTimer on the target, on
 * the timer's background thread.
 */
package app.timer;

import com.ironsource.mediationsdk.b.TimerCallback;

import java.util.TimerTask;

public final class TimerTaskRunner extends TimerTask {
    public TimerCallback target;

    public TimerTaskRunner( TimerCallback target) 
    {
        super();
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.onTimer();
    }
}
