/*
 * Abstract holder of three public static arrays of resource attribute ids, grouped for attribute
 * lookups. It has no other members.
 */
package app.attrs;

public abstract class AttributeIds {

    public static final int[] $ATTRS_FIRST = {2130969224, 2130969276, 2130969281, 2130969283, 2130969284};
    public static final int[] $ATTRS_SECOND = {2130969563, 2130969826, 2130970140, 2130970156};
    public static final int[] $ATTRS_THIRD = {2130969030, 2130969120, 2130969275, 2130969564, 2130969565, 2130969725, 2130969736,
            2130969737, 2130969738, 2130969817, 2130969824, 2130969825, 2130969827, 2130970138, 2130970139};

}
