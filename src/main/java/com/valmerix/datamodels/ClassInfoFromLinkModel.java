package com.valmerix.datamodels;

/** The class group that an invite link names: its id, read from the link's last path segment. */
public class ClassInfoFromLinkModel {
    private final int classId;

    public ClassInfoFromLinkModel(int classId) {
        this.classId = classId;
    }

    public int getClassId() {
        return classId;
    }
}
