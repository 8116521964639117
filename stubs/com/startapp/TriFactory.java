// Stand-in for the StartApp SDK's three-argument factory of its registry.
package com.startapp;

public interface TriFactory {
    Object create(Object first, Object second, Object third);
}
