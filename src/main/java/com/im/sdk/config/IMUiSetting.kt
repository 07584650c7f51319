/*
 * A class with no members or constructor parameters.
 */
package com.im.sdk.config

class IMUiSetting
