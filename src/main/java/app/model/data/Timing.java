package app.model.data;

import app.annotation.Alias;

public class Timing {
    @Alias("tefe")
    private long   endMillis;

    @Alias("tee")
    private long   startMillis;

    @Alias("wrd")
    private String name;

}
