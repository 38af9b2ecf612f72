package security;

public final class DictionaryHolder implements bb.c_2 {
    public va.d_2 dictionary;

    public DictionaryHolder(va.d_2 dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public va.b_2 Z() {
        // Returns the wrapped dictionary itself, so changes through it affect the holder.
        return this.dictionary;
    }
}
