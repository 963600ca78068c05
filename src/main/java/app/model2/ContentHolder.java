package app.model2;

import app.annotation.Alias;

public class ContentHolder {
    @Alias("content")
    private String content;

    public ContentHolder() {
    }

    public void setContent(String content) {
        this.content = content;
    }
}
