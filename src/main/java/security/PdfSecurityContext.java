package security;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSBoolean;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.pdmodel.encryption.SecurityHandler;
import com.tom_roush.pdfbox.pdmodel.encryption.SecurityHandlerFactory;
import java.io.IOException;

public final class PdfSecurityContext implements COSObjectable {
    public final COSDictionary dictionary;
    public SecurityHandler securityHandler;

    public PdfSecurityContext() {
        // No handler is set, so getSecurityHandler throws until securityHandler is assigned.
        this.dictionary = new COSDictionary();
    }

    @Override
    public COSBase getCOSObject() {
        return this.dictionary;
    }

    public DictionaryHolder getSubDictionary(COSName name) {
        // Returns null when the entry under CF is not a COSDictionary, or when name is absent there
        // or not a COSDictionary.
        COSBase filters = this.dictionary.getDictionaryObject(COSName.CF);
        if (filters instanceof COSDictionary) {
            COSBase object = ((COSDictionary) filters).getDictionaryObject(name);
            if (object instanceof COSDictionary) {
                return new DictionaryHolder((COSDictionary) object);
            }
        }
        return null;
    }

    public int getKeyLength() {
        return this.dictionary.getInt(COSName.LENGTH, null, 40);
    }

    public SecurityHandler getSecurityHandler() {
        if (securityHandler == null) {
            // The IOException escapes undeclared. Callers cannot catch IOException directly and
            // must catch Exception instead.
            throw sneakyThrow(new IOException("No security handler for filter " + dictionary.getNameAsString(COSName.FILTER)));
        }
        return securityHandler;
    }

    public int getVersion() {
        return this.dictionary.getInt(COSName.V, null, 0);
    }

    public boolean isEncryptMetadata() {
        COSBase object = this.dictionary.getDictionaryObject(COSName.ENCRYPT_META_DATA);
        // Any entry that is not a COSBoolean, including a missing one, counts as true.
        return object instanceof COSBoolean
                ? ((COSBoolean) object).getValue()
                : true;
    }

    public PdfSecurityContext(COSDictionary dictionary) {
        this.dictionary = dictionary;
        // Instantiate the handler class registered for this filter name, if any.
        SecurityHandlerFactory factory = SecurityHandlerFactory.INSTANCE;
        String filterName = dictionary.getNameAsString(COSName.FILTER);
        // An unregistered filter name is not an error here. It leaves the handler null, and the
        // failure is deferred to getSecurityHandler.
        // The handler class needs an accessible no-argument constructor. Any reflective
        // failure is wrapped in a RuntimeException.
        SecurityHandler handler = factory.newSecurityHandlerForFilter(filterName);
        this.securityHandler = handler;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns. The return type only lets callers write throw sneakyThrow(...), and
        // the erased cast lets the original exception pass unchanged.
        throw (T) thrown;
    }
}
