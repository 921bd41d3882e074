/*
 * Holds two lists of the same member type, one for current members and one for blocked users; each
 * entry has a user id, name, image and admin flag.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

/** A class group's members and the users blocked from it. */
public class GroupMemberList {
    /**
     * Neither list has an initializer, so either one can be null when nothing fills it.
     */
    private ArrayList<GroupMember> members;
    private ArrayList<GroupMember> blockedUsers;

    public ArrayList<GroupMember> getMembers() {
        return members;
    }

    public ArrayList<GroupMember> getBlockedUsers() {
        return blockedUsers;
    }

    /**
     * Unlike most of these models, a member can be built directly through its public constructor,
     * so a row can be made in code as well as received.
     */
    public static class GroupMember {
        private int userId;
        private String name;
        private String image;
        private boolean isAdmin;

        public GroupMember(int userId, String name, String image, boolean isAdmin) {
            this.userId = userId;
            this.name = name;
            this.image = image;
            this.isAdmin = isAdmin;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public boolean isAdmin() {
            return isAdmin;
        }
    }
}
