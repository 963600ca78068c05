/*
 * A named thread in a given thread group that exists only to stay alive. It waits on its own
 * monitor until interrupted, then exits.
 */
package app.dynamite;

import android.os.Process;

    public final class LoaderThread extends Thread {
        public LoaderThread( ThreadGroup threadGroup) 
        {
            super(threadGroup, "GmsDynamite");
        }

        @Override
        public final void run() 
        {
            // Lowest priority; the thread only parks until interrupted.
            Process.setThreadPriority(19);
            synchronized(this) {
                try {
                    while(true) {
                        // The loop waits again after a spurious wakeup or a notify, so only an
                        // interrupt ends the thread.
                        this.wait();
                    }
                }
                catch(InterruptedException ignored) {
                }
            }
        }
    }
