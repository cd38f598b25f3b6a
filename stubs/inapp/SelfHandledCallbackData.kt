// Stand-in for the MoEngage SDK's in-app module (not served here): a self-handled in-app campaign as its callback
// hands it to the app, with the campaign's payload (the JSON the campaign was set up with). MoEngage's campaigns
// come from its servers, which are not here, so nothing delivers one; the on-deck resolvers (ondeck/resolver) read it.
package inapp

class SelfHandledCallbackData(val payload: Payload) {
    class Payload(val json: String)
}
