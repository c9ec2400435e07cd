package veltanor.org.contentmanager.modal;

import androidx.annotation.Keep;

import c.d.f.z.b_2;

/**
 * Keep stops the shrinker from removing or renaming this class or its fields.
 */
@Keep
public class CategoryDataModal {

    @b_2("CatCode")
    private String catCode;
    @b_2("CateName")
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
