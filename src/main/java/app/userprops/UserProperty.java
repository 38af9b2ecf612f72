/*
 * Wraps one user-property dictionary, reading its name from N, its value from V, its formatted
 * value from F and its hidden flag from H, where H defaults to false when absent. Each setter
 * first compares the current entry with the new one and, only when they differ, tells the owning
 * UserProperties before writing the entry. Equality and hash code combine the wrapped dictionary's
 * comparison with the owner.
 */
package app.userprops;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.PDDictionaryWrapper;

public class UserProperty extends PDDictionaryWrapper {
    private final UserProperties owner;

    public boolean equals(Object o) {
        if (this == o)
            return true;
        // super.equals runs before the class check, so the wrapped dictionaries are compared
        // first; the owners must then match as well, with two null owners counting as equal.
        if (!super.equals(o))
            return false;
        if (getClass() != o.getClass())
            return false;
        UserProperty other = (UserProperty) o;
        if (owner == null) {
            if (other.owner != null)
                return false;
        } else if (!owner.equals(other.owner)) {
            return false;
        }
        return true;
    }

    public String getFormattedValue() {
        return getCOSObject().getString(COSName.F);
    }

    public String getName() {
        return getCOSObject().getNameAsString(COSName.N);
    }

    public COSBase getValue() {
        return getCOSObject().getDictionaryObject(COSName.V);
    }

    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((owner == null) ? 0 : owner.hashCode());
        return result;
    }

    public boolean isHidden() {
        return getCOSObject().getBoolean(COSName.H, false);
    }

    /**
     * Null-safe inequality: two nulls count as equal, so clearing an already missing entry sends
     * no notification.
     */
    private boolean differs(Object o1, Object o2) {
        if (o1 == null)
            return (o2 != null);
        return !o1.equals(o2);
    }

    private void notifyIfChanged(Object oldValue, Object newValue) {
        if (differs(oldValue, newValue)) {
            owner.onUserPropertyChanged(this);
        }
    }

    public void setFormattedValue(String formattedValue) {
        notifyIfChanged(getFormattedValue(), formattedValue);
        getCOSObject().setString(COSName.F, formattedValue);
    }

    public void setHidden(boolean hidden) {
        // Both booleans are boxed, so with H absent, setHidden(false) compares false with false
        // and skips the callback, while setHidden(true) triggers it.
        notifyIfChanged(isHidden(), hidden);
        getCOSObject().setBoolean(COSName.H, hidden);
    }

    public void setName(String name) {
        notifyIfChanged(getName(), name);
        getCOSObject().setName(COSName.N, name);
    }

    public void setValue(COSBase value) {
        notifyIfChanged(getValue(), value);
        getCOSObject().setItem(COSName.V, value);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Name=").append(getName()).
                append(", Value=").append(getValue()).
                append(", FormattedValue=").append(getFormattedValue()).
                append(", Hidden=").append(isHidden());
        return builder.toString();
    }

    public UserProperty(COSDictionary rawObject, UserProperties owner) {
        super(rawObject);
        this.owner = owner;
    }

    public UserProperty(UserProperties owner) {
        this.owner = owner;
    }
}
