// Stand-in for the StartApp SDK's component provider: hands out one component of its registry.
package com.startapp;

public interface ComponentProvider {
    Object call();
}
