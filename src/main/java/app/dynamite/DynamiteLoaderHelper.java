/*
 * Bundles static helpers of two kinds. The first converts sp and dp to pixels using the
 * application context's display metrics. The second finds a class loader taken from a long-lived
 * loader thread: findLoaderThread locates or creates that thread under the main thread's group,
 * getThreadClassLoader caches the thread and reads its context class loader, and
 * getCachedClassLoader caches that result in turn. Instances also serve as a module interceptor
 * that returns the ads registry's config value and as a pass-through Glide transcoder.
 */
package app.dynamite;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import core.ApplicationHolder;

import android.content.Context;
import android.os.Looper;

import app.measurement.LogTag;
import app.measurement.LoaderRegistry;
import app.measurement.ModuleInterceptor;

import kotlinx.coroutines.internal.Symbol;

import app.measurement2.AdsRegistry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class DynamiteLoaderHelper implements ModuleInterceptor, ResourceTranscoder
{
    /// Public static final members

    public static final Symbol STATE_NONE = new Symbol("NONE");
    public static final Symbol STATE_PENDING = new Symbol("PENDING");

    /**
     * The class has no instance fields, so these two instances differ only by identity.
     */
    public static final DynamiteLoaderHelper INSTANCE = new DynamiteLoaderHelper();
    public static final DynamiteLoaderHelper FALLBACK_INSTANCE = new DynamiteLoaderHelper();

    /**
     * Framework attribute ids. A TypedArray obtained with one of these arrays returns values at
     * the same indexes the ids hold here, so reordering entries shifts every index.
     */
    public static final int[] ANIMATED_ATTRS = {
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
    };
    public static final int[] ID_DRAWABLE_ATTRS = {
            android.R.attr.id,
            android.R.attr.drawable
    };
    public static final int[] TRANSITION_ATTRS = {
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
    };

    /**
     * Filled lazily by getCachedClassLoader. It is volatile so a value written under the class
     * lock is visible to other threads. It stays null when the lookup yields null, so each later
     * call retries.
     */
    public static volatile ClassLoader cachedClassLoader = null;
    /**
     * The located loader thread, set by getThreadClassLoader and reused afterwards. It is null
     * until a thread is found or created.
     */
    public static volatile Thread loaderThread = null;

    public DynamiteLoaderHelper() {
    }

    /**
     * Ignores its arguments and builds the same empty instance as the no-argument constructor.
     */
    public DynamiteLoaderHelper(int value, float first, float second) {
    }

    /**
     * Copied lazily from ApplicationHolder.context by the conversion methods. If that context is
     * still null on first use, the getResources() call throws NullPointerException.
     */
    public static Context appContext = null;
    public static int sp2px(float sp) {
        if (appContext == null) {
            appContext = ApplicationHolder.context;
        }
        // scaledDensity includes the user's font scale. For example, 14.5 sp at 3.0 gives 43.5,
        // which the cast truncates to 43 with no rounding.
        final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale);
    }

    public static int getScreenWidth() {
        if (appContext == null) {
            appContext = ApplicationHolder.context;
        }
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dpValue) {
        // Both aliases delegate to dp2px, so they round identically.
        return dp2px(dpValue);
    }

    public static int dpToPxInt(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dp2px(float dpValue) {
        if (appContext == null) {
            appContext = ApplicationHolder.context;
        }
        final float scale = appContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest integer: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28. Negative input truncates toward zero
        // instead: -10 dp gives -27.5 + 0.5 = -27.0, so -27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The class lock serializes thread discovery with the other synchronized static methods.
     * Returns null when no thread could be found or created, or when reading its loader is
     * refused.
     */
    public static synchronized ClassLoader getThreadClassLoader()
    {
        if (DynamiteLoaderHelper.loaderThread == null) {
            DynamiteLoaderHelper.loaderThread = DynamiteLoaderHelper.findLoaderThread();

            if (DynamiteLoaderHelper.loaderThread == null) {
                return null;
            }
        }

        // When the thread is a LoaderThread, its wait() releases this monitor, so acquiring it
        // here does not block on the parked loop.
        synchronized (DynamiteLoaderHelper.loaderThread)
        {
            try {
                // A thread created by findLoaderThread has its context loader set to null before
                // starting, so the result is null unless something sets it later.
                return DynamiteLoaderHelper.loaderThread.getContextClassLoader();
            }
            catch (SecurityException e) {
                String s = String.valueOf(e.getMessage());
                String s2 = (s.length() != 0) ? "Failed to get thread context classloader ".concat(s) : new String("Failed to get thread context classloader ");
                // Refused access yields null rather than an exception, the same result as finding
                // no thread.
                return null;
            }
        }
    }

    public static synchronized ClassLoader getCachedClassLoader()
    {
        // Only a null cache triggers a lookup. Once it is non-null, the cached loader is returned
        // without touching the thread again.
        if (DynamiteLoaderHelper.cachedClassLoader == null) {
            DynamiteLoaderHelper.cachedClassLoader = DynamiteLoaderHelper.getThreadClassLoader();
        }

        return DynamiteLoaderHelper.cachedClassLoader;
    }

    // Finds the "GmsDynamite" thread in the "dynamiteLoader" group, creating and starting both when missing.
    public static synchronized Thread findLoaderThread()
    {
        // Starts from the main looper thread's group, so a newly created loader group becomes its
        // child.
        ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if (mainGroup == null) {
            return null;
        }

        Thread thread = null;
        // Locking Void.class serializes this enumeration with any other code in the process that
        // locks the same class object, in addition to the class lock.
        synchronized (Void.class) {
            try {
                // The array is sized by the current estimate. enumerate fills at most that many
                // slots and recurses into subgroups.
                int threadGroupCount = mainGroup.activeGroupCount();
                ThreadGroup[] groups = new ThreadGroup[threadGroupCount];
                mainGroup.enumerate(groups);

                ThreadGroup loaderGroup = null;
                for (int i = 0; i < threadGroupCount; ++i) {
                    if ("dynamiteLoader".equals(groups[i].getName())) {
                        loaderGroup = groups[i];
                        break;
                    }
                }

                // When no group has that name, one is created under the main group. It starts with
                // no threads, so the search below finds nothing and a new thread is started.
                if (loaderGroup == null) {
                    loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                }

                // activeCount and enumerate(Thread[]) include threads in subgroups, so a matching
                // name in a nested group is found too.
                int numThreads = loaderGroup.activeCount();
                Thread[] threadArray = new Thread[numThreads];
                loaderGroup.enumerate(threadArray);

                for (int i = 0; i < numThreads; ++i) {
                    if ("GmsDynamite".equals(threadArray[i].getName())) {
                        thread = threadArray[i];
                        break;
                    }
                }

                // A thread is built only when no live thread with that name was found. It starts
                // immediately and then parks.
                if (thread == null) {
                    thread = new LoaderThread(loaderGroup);
                    thread.setContextClassLoader(null);
                    thread.start();
                }
            }
            catch (SecurityException e) {
                String message = String.valueOf(e.getMessage());
                String logLine = (message.length() != 0) ? "Failed to enumerate thread/threadgroup ".concat(message) : new String("Failed to enumerate thread/threadgroup ");
            }
        }

        return thread;
    }

    @Override
    public Object getDynamiteModule()
    {
        LogTag logTag = LoaderRegistry.LOG_TAG;
        return AdsRegistry.INSTANCE.getConfig().getValue();
    }

    @Override
    public Resource transcode(Resource moduleResult, Options decodeOptions) {
        // Identity transcoding: the decoded resource is returned unchanged and the options are not
        // consulted.
        return moduleResult;
    }
}
