package app.timer;

import com.ironsource.mediationsdk.b.a_2;

import java.util.TimerTask;

public final class TimerTaskRunner extends TimerTask {
    public a_2 target;

    public TimerTaskRunner( a_2 target) 
    {
        super();
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.jZf7();
    }
}
