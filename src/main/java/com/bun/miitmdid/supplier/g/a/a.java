/*
 * Declares an empty public class whose only member is the implicit no-argument constructor.
 */
package com.bun.miitmdid.supplier.g.a;

public class a {
}
