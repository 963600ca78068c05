/*
 * Gson body holding one ref string, null until setRef is called.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ReferenceHolder {
    @SerializedName("ref")
    private String ref;

    public ReferenceHolder () {
    }

    public void setRef(String ref) {
        this.ref = ref;
    }
}
