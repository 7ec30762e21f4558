/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dordarex.castro_admin.login

class LoginFormStateExternalSyntheticBackport0
