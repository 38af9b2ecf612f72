/*
 * Pairs each stored object with an integer revision number by keeping two parallel lists, where
 * index i of one matches index i of the other. Both lists are created on first use, so every
 * method works on a fresh instance.
 */
package app.userprops;

import java.util.ArrayList;
import java.util.List;

public class RevisionedList<T> {
    private List<T> objects;
    private List<Integer> revisions;

    public void addObject(T object, int revisionNumber) {
        getObjects().add(object);
        getRevisions().add(Integer.valueOf(revisionNumber));
    }

    public T getObject(int objectIndex) {
        return getObjects().get(objectIndex);
    }

    public int getRevision(int objectIndex) {
        return getRevisions().get(objectIndex);
    }

    /**
     * Looks the object up with equals and updates only the first match; an object not in the list
     * is ignored, so no entry is added.
     */
    public void setRevision(T object, int revisionNumber) {
        int i = getObjects().indexOf(object);
        if (i > -1) {
            getRevisions().set(i, revisionNumber);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < getObjects().size(); i++) {
            if (i > 0)
                sb.append("; ");
            sb.append("object=").append(getObjects().get(i)).
                    append(", revisionNumber=").append(getRevision(i));
        }
        return sb.toString();
    }

    private List<T> getObjects() {
        if (objects == null){
            objects = new ArrayList<T>();
        }
        return objects;
    }

    public int size() {
        return getObjects().size();
    }

    private List<Integer> getRevisions() {
        if (revisions == null){
            revisions = new ArrayList<Integer>();
        }
        return revisions;
    }
}
