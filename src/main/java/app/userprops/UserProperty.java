package app.userprops;

public class UserProperty extends bb.d_2 {
    private final UserProperties owner;

    /**
     * Equal only when the base class reports equal and both owners are equal or both null.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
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
        return Z().O0(va.j_2.u0);
    }

    public String getName() {
        return Z().N0(va.j_2.X0);
    }

    public va.b_2 getValue() {
        return Z().H0(va.j_2.O1);
    }

    /**
     * Mixes the owner into the base hash to stay consistent with equals(). With a base hash of 7
     * and a null owner, the result is 31 * 7 + 0 = 217.
     */
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((owner == null) ? 0 : owner.hashCode());
        return result;
    }

    public boolean isHidden() {
        return Z().A0(va.j_2.C0);
    }

    /**
     * Null-safe: two nulls count as equal. Otherwise the old value's equals() decides.
     */
    private boolean differs(Object o1, Object o2) {
        if (o1 == null)
            return (o2 != null);
        return !o1.equals(o2);
    }

    /**
     * Setters call this before they write, so the owner runs while the old value is still stored.
     * The owner must be non-null whenever a value actually changes.
     */
    private void notifyIfChanged(Object oldValue, Object newValue) {
        if (differs(oldValue, newValue)) {
            owner.onUserPropertyChanged(this);
        }
    }

    public void setFormattedValue(String formattedValue) {
        notifyIfChanged(getFormattedValue(), formattedValue);
        Z().f1(va.j_2.u0, formattedValue);
    }

    public void setHidden(boolean hidden) {
        // The booleans are autoboxed, so the comparison goes through Boolean.equals.
        notifyIfChanged(isHidden(), hidden);
        Z().R0(va.j_2.C0, hidden);
    }

    public void setName(String name) {
        notifyIfChanged(getName(), name);
        Z().d1(va.j_2.X0, name);
    }

    public void setValue(va.b_2 value) {
        notifyIfChanged(getValue(), value);
        Z().Z0(value, va.j_2.O1);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Name=").append(getName()).
                append(", Value=").append(getValue()).
                append(", FormattedValue=").append(getFormattedValue()).
                append(", Hidden=").append(isHidden());
        return builder.toString();
    }

    public UserProperty(va.d_2 rawObject, UserProperties owner) {
        super(rawObject);
        this.owner = owner;
    }

    public UserProperty(UserProperties owner) {
        this.owner = owner;
    }
}
