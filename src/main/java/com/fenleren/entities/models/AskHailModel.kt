package com.fenleren.entities.models

class AskHailModel
