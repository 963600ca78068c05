/*
 * Gson body with a single content string, null until set.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ContentHolder {
    @SerializedName("content")
    private String content;

    public ContentHolder() {
    }

    public void setContent(String content) {
        this.content = content;
    }
}
