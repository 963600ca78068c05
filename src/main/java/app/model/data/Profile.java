/*
 * Serializable Gson model with a name, an integer level and a title; only the name has a getter.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public  class  Profile implements Serializable {
    @SerializedName("edlc")
    private String name;

    @SerializedName("esDe")
    private int    level;

    @SerializedName("she")
    private String title;

    public String getName() {
        return name;
    }
}
