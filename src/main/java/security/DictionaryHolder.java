/*
 * Wraps a COSDictionary so that PDFBox code taking a COSObjectable can use it; getCOSObject
 * returns that same dictionary, which can be reassigned and is not checked for null.
 */
package security;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

public final class DictionaryHolder implements COSObjectable {
    public COSDictionary dictionary;

    public DictionaryHolder(COSDictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public COSBase getCOSObject() {
        return this.dictionary;
    }
}
