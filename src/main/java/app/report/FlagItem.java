/*
 * Reports an ad with one boolean, sent as the single detail string "true" or "false".
 */
package app.report;

import ads.ui.AdItem;

import java.util.Collections;
import java.util.List;

public class FlagItem extends BaseItem {
    public final boolean flag;

    public FlagItem(AdItem target, boolean flag) {
        super(target, 2131755067);
        this.flag = flag;
    }

    @Override
    public List<String> getDetails() {
        return Collections.singletonList(String.valueOf(this.flag));
    }

}
