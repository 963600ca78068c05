/*
 * One LiveData slot that observers watch for each storm DataSet posted to it.
 */
package network;

import androidx.lifecycle.MutableLiveData;

import app.ui.DataSet;

// Holds the storm list shown by the storm map.
public class DataStore {
    public final MutableLiveData<DataSet> statusData = new MutableLiveData<>();
}
