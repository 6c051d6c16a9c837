/*
 * Declares an empty singleton object that holds no members.
 */
package com.velviria.chatroom.audio.iface

object IAudioRecordEvent {

}
