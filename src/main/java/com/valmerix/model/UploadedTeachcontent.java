package com.valmerix.model;

/** A piece of content a teacher uploaded, handed to the share action of its row. */
public class UploadedTeachcontent {
}
