package security;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public final class PdfSecurityContext implements bb.c_2 {
    public final va.d_2 dictionary;
    public j_2 securityHandler;

    public PdfSecurityContext() {
        // No handler is set, so getSecurityHandler throws until securityHandler is assigned.
        this.dictionary = new va.d_2();
    }

    @Override
    public va.b_2 Z() {
        return this.dictionary;
    }

    public DictionaryHolder getSubDictionary(va.j_2 name) {
        // Returns null when the entry under D is not a d_2, or when name is absent there or not a
        // d_2.
        va.b_2 filters = this.dictionary.H0(va.j_2.D);
        if (filters instanceof va.d_2) {
            va.b_2 object = ((va.d_2) filters).H0(name);
            if (object instanceof va.d_2) {
                return new DictionaryHolder((va.d_2) object);
            }
        }
        return null;
    }

    public int getKeyLength() {
        return this.dictionary.L0(va.j_2.Q0, null, 40);
    }

    public j_2 getSecurityHandler() {
        if (securityHandler == null) {
            // The IOException escapes undeclared. Callers cannot catch IOException directly and
            // must catch Exception instead.
            throw sneakyThrow(new IOException("No security handler for filter " + dictionary.N0(va.j_2.v0)));
        }
        return securityHandler;
    }

    public int getRevision() {
        return this.dictionary.L0(va.j_2.O1, null, 0);
    }

    public boolean isEncryptMetadata() {
        va.b_2 object = this.dictionary.H0(va.j_2.t0);
        // Any entry that is not a c_2, including a missing one, counts as true.
        return object instanceof va.c_2
                ? ((va.c_2) object).b
                : true;
    }

    public PdfSecurityContext(va.d_2 dictionary) {
        this.dictionary = dictionary;
        // Instantiate the handler class registered for this filter name, if any.
        k_2 factory = k_2.b;
        String filterName = dictionary.N0(va.j_2.v0);
        Class handlerClass = (Class) factory.a.get(filterName);
        j_2 handler;
        // An unregistered filter name is not an error here. It leaves the handler null, and the
        // failure is deferred to getSecurityHandler.
        if (handlerClass == null) {
            handler = null;
        } else {
            try {
                // The handler class needs an accessible no-argument constructor. Any reflective
                // failure is wrapped in a RuntimeException.
                handler = (j_2) handlerClass.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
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
