/*
 * Marks this feature's add-on cards as AddOnCard types without adding members.
 */
package app.belreto

import addons.AddOnCard

interface BelreToAddOnCard : AddOnCard
