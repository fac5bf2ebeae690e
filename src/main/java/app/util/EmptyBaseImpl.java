/*
 * A concrete BaseImpl whose only constructor passes 0 to the superclass.
 */
package app.util;

public final class EmptyBaseImpl extends BaseImpl
{

    public EmptyBaseImpl()
    {
        super(0);
    }
}
