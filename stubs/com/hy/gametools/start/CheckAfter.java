// Stand-in for the channel SDK's login check result.
package com.hy.gametools.start;

public interface CheckAfter<T> {
	void afterSuccess(T data);

	void afterFailed(String errorCode, Exception e);
}
