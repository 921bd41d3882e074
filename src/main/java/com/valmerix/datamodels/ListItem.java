package com.valmerix.datamodels;

/** A row of an ItemListAdapter's list. */
public class ListItem {
}
