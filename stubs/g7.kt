// Stand-in for the platform channel library: key event response handler.
package g7

interface f0_2 { fun e(handled: Boolean) }
