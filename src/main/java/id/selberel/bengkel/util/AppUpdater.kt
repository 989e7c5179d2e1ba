package id.selberel.bengkel.util

/**
 * Installs the app's updates. UiActionRunner's case 18 (the "install unknown apps" settings an
 * update needs) only names it; no member of it is called in this tree.
 */
object AppUpdater
