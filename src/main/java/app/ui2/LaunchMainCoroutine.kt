package app.ui2

/**
 * The effect is bound to this fragment's lifecycle owner, not the caller's.
 */
suspend fun LocationFragment.launchMainCoroutine() {
    launchEffect(lifecycleOwner(), InitCoroutine(this))
}
