/*
 * Marker interface with no methods, held by ElementConverterConfiguration.
 */
package com.gs.gapp.dsl;

public interface IMetatyped {

}
