package app.model2;

import app.annotation.Alias;

public class ReferenceHolder {
    @Alias("ref")
    private String ref;

    public ReferenceHolder () {
    }

    public void setRef(String ref) {
        this.ref = ref;
    }
}
