/*
 * An object declaration with no members, so it holds no state and no behaviour.
 */
package com.melterio.sdk.audio.iface

object IAudioRecordEvent
