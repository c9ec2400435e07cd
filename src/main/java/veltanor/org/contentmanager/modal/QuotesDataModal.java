/*
 * Holds one quote record that Gson fills from the JSON keys QuotesAuthor, QuotesCategory and
 * QuotesText, with a getter and setter for each field. @Keep stops code shrinking from removing
 * the class.
 */
package veltanor.org.contentmanager.modal;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class QuotesDataModal {

    @SerializedName("QuotesAuthor")
    private String quotesAuthor;
    /**
     * The category is stored as a plain string, not as a CategoryDataModal object.
     */
    @SerializedName("QuotesCategory")
    private String quotesCategory;
    @SerializedName("QuotesText")
    private String quotesText;

    public String getQuotesAuthor() {
        return quotesAuthor;
    }

    public String getQuotesCategory() {
        return quotesCategory;
    }

    public String getQuotesText() {
        return quotesText;
    }

    public void setQuotesAuthor(String quotesAuthor) {
        this.quotesAuthor = quotesAuthor;
    }

    public void setQuotesCategory(String quotesCategory) {
        this.quotesCategory = quotesCategory;
    }

    public void setQuotesText(String quotesText) {
        this.quotesText = quotesText;
    }
}
