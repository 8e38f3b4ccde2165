package com.dordenia.common.http.token.objects

/** The signed-in account's access token, handed over with the profile on login. */
data class AccountToken(val accessToken: String? = null)
