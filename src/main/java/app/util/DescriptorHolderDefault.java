/*
 * Holds one static DefaultDescriptor, created once when the class loads.
 */
package app.util;

import app.descriptors.DefaultDescriptor;

public abstract class DescriptorHolderDefault {
    public static final DefaultDescriptor descriptor = new DefaultDescriptor();
}
