package app.ui;

import android.content.Context;

import maps.GoogleMapWrapper;

public class ContextHolder implements GoogleMapWrapper.ContextProvider {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
