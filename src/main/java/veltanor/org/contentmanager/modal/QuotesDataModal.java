package veltanor.org.contentmanager.modal;

import androidx.annotation.Keep;

import c.d.f.z.b_2;

/**
 * Keep stops the shrinker from removing or renaming this class or its fields; each getter returns
 * null until a value is assigned.
 */
@Keep
public class QuotesDataModal {

    @b_2("QuotesAuthor")
    private String quotesAuthor;
    @b_2("QuotesCategory")
    private String quotesCategory;
    @b_2("QuotesText")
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
