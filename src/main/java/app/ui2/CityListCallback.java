/*
 * Takes an asynchronous city-list result or error for a SearchActivity and hides its spinner.
 * Unless the activity is destroyed, it then logs the outcome and may refresh the list.
 */
package app.ui2;

import ads.dispatch.DispatchBase;

import android.view.View;

import app.popup.EventLogger;

import R.SearchActivityBinding;

import java.util.List;

public class CityListCallback extends DispatchBase {
    public final SearchActivity presenter;

    public CityListCallback(SearchActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleResult(Object result, int source) {
        List cities = (List) result;
        // The spinner is hidden before the destroyed check, so it is hidden even after the
        // activity is gone.
        SearchActivity.hideSpinner(presenter);
        if(!presenter.destroyed){
            EventLogger.getInstance().logCount(source);
            // results is stored before the input check, so the latest list is kept even when the
            // display is left unchanged.
            presenter.results = cities;
            //搜索框没有输入内容才更新界面
            String content = ((SearchActivityBinding)(presenter.binding)).searchBar.searchInput.getText().toString().trim();
            // The input is trimmed, so input of only spaces counts as empty and still refreshes
            // the list.
            if(content.length() > 0){
                return;
            }
            ((SearchActivityBinding)(presenter.binding)).emptyView.setVisibility(View.VISIBLE);
            SearchActivity.updateResults(presenter, cities);
        }
    }

    @Override
    public void reportError(Throwable throwable) {
        SearchActivity.hideSpinner(presenter);
        if(!presenter.destroyed){
            EventLogger.getInstance().logMessage(throwable.getMessage());
        }
    }
}
