package app.userprops;

import java.util.ArrayList;
import java.util.List;

public class UserProperties extends BaseFragment {
    public static final String NAME = "UserProperties";

    /**
     * Adds the backing object of the given wrapper to the stored entry, then notifies. Nulls and
     * duplicates are not checked here.
     */
    public void addUserProperty(UserProperty userProperty) {
        ((va.a_2) Z().H0(va.j_2.f1)).b.add(userProperty.Z());
        notifyChanged();
    }

    @Override
    public String toString() {
        return super.toString() + ", userProperties=" + getUserProperties();
    }

    public void onUserPropertyChanged(UserProperty userProperty) {
        // Called by a UserProperty before one of its entries changes; does nothing here.
    }
    public UserProperties(va.d_2 rawObject) {
        super(rawObject);
    }
    public UserProperties() {
        setOwner(NAME);
    }

    /**
     * Each call returns a new list of new wrappers owned by this object. Adding to it or removing
     * from it leaves the stored entries unchanged.
     */
    public List<UserProperty> getUserProperties() {
        va.a_2 userPropertyList = (va.a_2) Z().H0(va.j_2.f1);
        List<UserProperty> userProperties = new ArrayList<UserProperty>(userPropertyList.size());
        for(int i = 0; i < userPropertyList.size(); i++) {
            va.d_2 state = (va.d_2) userPropertyList.A0(i);
            userProperties.add(new UserProperty(state, this));
        }
        return userProperties;
    }

    public void removeUserProperty(UserProperty userProperty) {
        // A null argument is ignored, and no notification is sent.
        if (userProperty == null)
            return;
        ((va.a_2) Z().H0(va.j_2.f1)).C0(userProperty.Z());
        notifyChanged();
    }

    /**
     * Replaces the whole stored entry with one built in list order. A null list throws
     * NullPointerException.
     */
    public void setUserProperties(List<UserProperty> userProperties) {
        va.a_2 userPropertyList = new va.a_2();
        for(UserProperty userProperty : userProperties) {
            userPropertyList.b.add(userProperty.Z());
        }
        Z().Z0(userPropertyList, va.j_2.f1);
    }
}
