/*
 * Wraps a PDF attribute dictionary whose owner is UserProperties and whose P entry holds an array
 * of user-property dictionaries. Adding or removing a property edits that array in place and then
 * calls notifyChanged(). getUserProperties() wraps each dictionary in a new UserProperty tied to
 * this object, so setters on those wrappers call back into onUserPropertyChanged().
 */
package app.userprops;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.documentinterchange.logicalstructure.PDAttributeObject;
import java.util.ArrayList;
import java.util.List;

public class UserProperties extends PDAttributeObject {
    public static final String NAME = "UserProperties";

    /**
     * The P entry must already hold a COSArray, such as one stored by setUserProperties().
     */
    public void addUserProperty(UserProperty userProperty) {
        ((COSArray) getCOSObject().getDictionaryObject(COSName.P)).add(userProperty.getCOSObject());
        notifyChanged();
    }

    @Override
    public String toString() {
        return super.toString() + ", userProperties=" + getUserProperties();
    }

    public void onUserPropertyChanged(UserProperty userProperty) {
        // Called by a UserProperty before one of its entries changes; does nothing here.
    }
    public UserProperties(COSDictionary rawObject) {
        super(rawObject);
    }
    public UserProperties() {
        setOwner(NAME);
    }

    public List<UserProperty> getUserProperties() {
        COSArray userPropertyList = (COSArray) getCOSObject().getDictionaryObject(COSName.P);
        // Each call builds a new list of new wrappers; an empty array gives an empty list.
        List<UserProperty> userProperties = new ArrayList<UserProperty>(userPropertyList.size());
        for(int i = 0; i < userPropertyList.size(); i++) {
            COSDictionary state = (COSDictionary) userPropertyList.getObject(i);
            userProperties.add(new UserProperty(state, this));
        }
        return userProperties;
    }

    public void removeUserProperty(UserProperty userProperty) {
        if (userProperty == null)
            return;
        ((COSArray) getCOSObject().getDictionaryObject(COSName.P)).remove(userProperty.getCOSObject());
        notifyChanged();
    }

    /**
     * Replaces the whole P array with one holding the given properties' dictionaries in list
     * order; unlike add and remove, it does not call notifyChanged().
     */
    public void setUserProperties(List<UserProperty> userProperties) {
        COSArray userPropertyList = new COSArray();
        for(UserProperty userProperty : userProperties) {
            userPropertyList.add(userProperty.getCOSObject());
        }
        getCOSObject().setItem(COSName.P, userPropertyList);
    }
}
