// Stand-in for Rong Cloud IMKit (IViewProviderListener) in this build.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
