/*
 * Groups add-on providers for this feature and declares no members beyond AddOnProvider.
 */
package galroLor

import addons.AddOnProvider

interface DrAddOn : AddOnProvider
