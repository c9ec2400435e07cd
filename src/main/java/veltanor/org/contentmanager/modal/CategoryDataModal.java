/*
 * Holds one category record that Gson fills from the JSON keys CatCode and CateName. @Keep stops
 * code shrinking from removing the class.
 */
package veltanor.org.contentmanager.modal;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CategoryDataModal {

    @SerializedName("CatCode")
    private String catCode;
    @SerializedName("CateName")
    private String cateName;

    public String getCatCode() {
        return catCode;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCatCode(String catCode) {
        this.catCode = catCode;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }
}
