/*
 * Plain mutable holder of three public string fields: value, key and name.
 */
package prineNo.endInte.inInstantiated.analytics;

public class EventRecord {
    public  String value, key, name;
}
