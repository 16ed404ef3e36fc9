/* Stand-in for Google's Maps SDK: draws nothing, keeps the state that the calls set. */
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
